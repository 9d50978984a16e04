package unnamed;

/** An expression node: member assign expression; visited by ExpressionVisitor. */
public class MemberAssignExpression {
}
