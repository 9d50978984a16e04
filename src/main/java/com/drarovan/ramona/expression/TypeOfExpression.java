package com.drarovan.ramona.expression;

/** An expression node: type of expression; visited by ExpressionVisitor. */
public class TypeOfExpression {
}
