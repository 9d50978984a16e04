package unnamed;

/** An expression node: less or equal expression; visited by ExpressionVisitor. */
public class LessOrEqualExpression {
}
