/*
 * Supplies a Gson type token for parsing DocumentsOwnerTenantData from JSON.
 */
package com.bralenia.adda.data.myUnit

import com.google.gson.reflect.TypeToken
import com.bralenia.adda.documents.model.DocumentsOwnerTenantData

class DocumentsOwnerTenantDataType : TypeToken<DocumentsOwnerTenantData>()
