package unnamed;

/** An expression node: shift right assign expression; visited by ExpressionVisitor. */
public class ShiftRightAssignExpression {
}
