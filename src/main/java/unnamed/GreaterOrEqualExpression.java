package unnamed;

/** An expression node: greater or equal expression; visited by ExpressionVisitor. */
public class GreaterOrEqualExpression {
}
