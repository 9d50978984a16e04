package unnamed;

/** An expression node: log expression; visited by ExpressionVisitor. */
public class LogExpression {
}
