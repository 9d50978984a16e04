package unnamed;

/** An expression node: equal expression; visited by ExpressionVisitor. */
public class EqualExpression {
}
