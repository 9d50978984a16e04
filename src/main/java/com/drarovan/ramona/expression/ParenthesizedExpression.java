package com.drarovan.ramona.expression;

/** An expression node: parenthesized expression; visited by ExpressionVisitor. */
public class ParenthesizedExpression {
}
