package unnamed;

/** An expression node: bitwise and assign expression; visited by ExpressionVisitor. */
public class BitwiseAndAssignExpression {
}
