package unnamed;

/** An expression node: post decrement member expression; visited by ExpressionVisitor. */
public class PostDecrementMemberExpression {
}
