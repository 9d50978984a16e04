package unnamed;

/** An expression node: pre decrement expression; visited by ExpressionVisitor. */
public class PreDecrementExpression {
}
