package unnamed;

/** An expression node: post increment member expression; visited by ExpressionVisitor. */
public class PostIncrementMemberExpression {
}
