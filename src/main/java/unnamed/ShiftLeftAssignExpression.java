package unnamed;

/** An expression node: shift left assign expression; visited by ExpressionVisitor. */
public class ShiftLeftAssignExpression {
}
