package unnamed;

/** An expression node: pre decrement member expression; visited by ExpressionVisitor. */
public class PreDecrementMemberExpression {
}
