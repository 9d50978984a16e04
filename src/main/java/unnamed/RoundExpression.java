package unnamed;

/** An expression node: round expression; visited by ExpressionVisitor. */
public class RoundExpression {
}
