package unnamed;

/** An expression node: array index assign expression; visited by ExpressionVisitor. */
public class ArrayIndexAssignExpression {
}
