package unnamed;

/** An expression node: yield expression; visited by ExpressionVisitor. */
public class YieldExpression {
}
