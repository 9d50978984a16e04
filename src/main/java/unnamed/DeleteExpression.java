package unnamed;

/** An expression node: delete expression; visited by ExpressionVisitor. */
public class DeleteExpression {
}
