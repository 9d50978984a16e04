package unnamed;

/** An expression node: bitwise xor assign expression; visited by ExpressionVisitor. */
public class BitwiseXorAssignExpression {
}
