package unnamed;

/** An expression node: exp expression; visited by ExpressionVisitor. */
public class ExpExpression {
}
