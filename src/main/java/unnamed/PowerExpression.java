package unnamed;

/** An expression node: power expression; visited by ExpressionVisitor. */
public class PowerExpression {
}
