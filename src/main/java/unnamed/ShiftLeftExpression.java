package unnamed;

/** An expression node: shift left expression; visited by ExpressionVisitor. */
public class ShiftLeftExpression {
}
