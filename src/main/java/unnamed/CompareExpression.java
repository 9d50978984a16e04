package unnamed;

/** An expression node: compare expression; visited by ExpressionVisitor. */
public class CompareExpression {
}
