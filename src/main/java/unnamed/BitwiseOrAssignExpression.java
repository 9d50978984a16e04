package unnamed;

/** An expression node: bitwise or assign expression; visited by ExpressionVisitor. */
public class BitwiseOrAssignExpression {
}
