package unnamed;

/** An expression node: bitwise or expression; visited by ExpressionVisitor. */
public class BitwiseOrExpression {
}
