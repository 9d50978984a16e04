package unnamed;

/** An expression node: list expression; visited by ExpressionVisitor. */
public class ListExpression {
}
