package unnamed;

/** An expression node: shift right expression; visited by ExpressionVisitor. */
public class ShiftRightExpression {
}
