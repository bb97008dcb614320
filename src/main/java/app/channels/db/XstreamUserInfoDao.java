package app.channels.db;

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import dp.m_2;

import n5.l_2;

import java.util.List;

@l_2
public abstract interface XstreamUserInfoDao
{
  /**
   * No WHERE clause, so rows of every connection are removed.
   */
  @m_2
  @n5.w0_2("DELETE From XstreamUserInfoModel")
  public abstract Object deleteAll(@dp.l_2 rk.d_2<? super ik.s2_2> continuation);

  @m_2
  @n5.w0_2("SELECT * From XstreamUserInfoModel ")
  public abstract Object getAll(@dp.l_2 rk.d_2<? super List<XstreamUserInfoModel>> continuation);

  /**
   * Returns a single model matched on the connectionId column.
   */
  @m_2
  @n5.w0_2("SELECT * From XstreamUserInfoModel WHERE connectionId = :connectionID")
  public abstract Object getByConnectionId(long paramLong, @dp.l_2 rk.d_2<? super XstreamUserInfoModel> paramContinuation);

  /**
   * Takes an array so several models can be inserted in one call.
   */
  @m_2
  @n5.i0_2
  public abstract Object insert(@dp.l_2 XstreamUserInfoModel[] paramArrayOfXstreamUserInfoModel, @dp.l_2 rk.d_2<? super ik.s2_2> paramContinuation);
}
