package unnamed;

/** An expression node: less expression; visited by ExpressionVisitor. */
public class LessExpression {
}
