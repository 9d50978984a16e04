package unnamed;

/** An expression node: bitwise xor expression; visited by ExpressionVisitor. */
public class BitwiseXorExpression {
}
