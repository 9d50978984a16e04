package unnamed;

/** An expression node: switch expression; visited by ExpressionVisitor. */
public class SwitchExpression {
}
