package unnamed;

/** An expression node: bitwise and expression; visited by ExpressionVisitor. */
public class BitwiseAndExpression {
}
