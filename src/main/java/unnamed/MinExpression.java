package unnamed;

/** An expression node: min expression; visited by ExpressionVisitor. */
public class MinExpression {
}
