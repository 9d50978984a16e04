package unnamed;

/** An expression node: identical expression; visited by ExpressionVisitor. */
public class IdenticalExpression {
}
