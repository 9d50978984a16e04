package unnamed;

/** An expression node: ceil expression; visited by ExpressionVisitor. */
public class CeilExpression {
}
