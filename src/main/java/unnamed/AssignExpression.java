package unnamed;

/** An expression node: assign expression; visited by ExpressionVisitor. */
public class AssignExpression {
}
