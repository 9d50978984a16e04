package unnamed;

/** An expression node: post decrement expression; visited by ExpressionVisitor. */
public class PostDecrementExpression {
}
