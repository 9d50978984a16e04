package unnamed;

/** An expression node: max expression; visited by ExpressionVisitor. */
public class MaxExpression {
}
