package unnamed;

/** An expression node: optional chain expression; visited by ExpressionVisitor. */
public class OptionalChainExpression {
}
