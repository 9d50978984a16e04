package unnamed;

/** An expression node: subtract expression; visited by ExpressionVisitor. */
public class SubtractExpression {
}
