package unnamed;

/** An expression node: not identical expression; visited by ExpressionVisitor. */
public class NotIdenticalExpression {
}
