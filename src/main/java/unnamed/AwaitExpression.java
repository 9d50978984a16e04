package unnamed;

/** An expression node: await expression; visited by ExpressionVisitor. */
public class AwaitExpression {
}
