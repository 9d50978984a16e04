package unnamed;

/** An expression node: divide expression; visited by ExpressionVisitor. */
public class DivideExpression {
}
