package unnamed;

/** An expression node: null coalescing expression; visited by ExpressionVisitor. */
public class NullCoalescingExpression {
}
