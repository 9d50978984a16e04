package unnamed;

/** An expression node: divide assign expression; visited by ExpressionVisitor. */
public class DivideAssignExpression {
}
