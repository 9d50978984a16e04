package unnamed;

/** An expression node: throw expression; visited by ExpressionVisitor. */
public class ThrowExpression {
}
