package unnamed;

/** An expression node: not equal expression; visited by ExpressionVisitor. */
public class NotEqualExpression {
}
