package unnamed;

/** An expression node: for each expression; named by ExpressionVisitor. */
public class ForEachExpression {
}
