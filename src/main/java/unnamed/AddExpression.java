package unnamed;

/** An expression node: add expression; visited by ExpressionVisitor. */
public class AddExpression {
}
