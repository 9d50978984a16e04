package unnamed;

/** An expression node: sqrt expression; visited by ExpressionVisitor. */
public class SqrtExpression {
}
