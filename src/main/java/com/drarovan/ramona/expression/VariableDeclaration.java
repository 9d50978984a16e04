package com.drarovan.ramona.expression;

/** An expression node: variable declaration; visited by ExpressionVisitor. */
public class VariableDeclaration {
}
