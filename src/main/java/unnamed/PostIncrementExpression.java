package unnamed;

/** An expression node: post increment expression; visited by ExpressionVisitor. */
public class PostIncrementExpression {
}
