package unnamed;

/** An expression node: add assign expression; visited by ExpressionVisitor. */
public class AddAssignExpression {
}
