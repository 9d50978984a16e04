package unnamed;

/** An expression node: subtract assign expression; visited by ExpressionVisitor. */
public class SubtractAssignExpression {
}
