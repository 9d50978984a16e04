package com.drarovan.ramona.expression;

/** An expression node: type cast expression; visited by ExpressionVisitor. */
public class TypeCastExpression {
}
