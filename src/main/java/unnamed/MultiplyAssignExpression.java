package unnamed;

/** An expression node: multiply assign expression; visited by ExpressionVisitor. */
public class MultiplyAssignExpression {
}
