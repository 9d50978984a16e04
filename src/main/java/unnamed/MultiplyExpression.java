package unnamed;

/** An expression node: multiply expression; visited by ExpressionVisitor. */
public class MultiplyExpression {
}
